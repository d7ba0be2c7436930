/*
 * Plugin entry point: onEnable creates the shared Cache and Methods, passing itself to each, and
 * binds the sign command to a CMD_Sign executor; the getters hand these objects to other classes.
 */
package com.yt.legendben;

import com.yt.legendben.signsystem.cache.Cache;
import com.yt.legendben.signsystem.cache.Methods;
import com.yt.legendben.signsystem.cmd.CMD_Sign;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class SignSystem extends JavaPlugin {

	
	
	private SignSystem signsystem;
	private Cache cache;
	private Methods methods;
	
	@Override
	public void onEnable() {
		signsystem = this;
		
		//Cache
		cache = new Cache(this);
		//Methoden
		methods = new Methods(this);
		//Commands
		this.getCommand("sign").setExecutor(new CMD_Sign(this));		
		
		
		//Console message
		System.out.println(ChatColor.GREEN + "Das SYSTEM wurde erfolreich gestarten");
	}
	
	
	public SignSystem getSignSystem() {
		return signsystem;
	}
	public Cache getCache() {
		return cache;
	}
	public Methods getMethods() {
		return methods;
	}
	

	
}
