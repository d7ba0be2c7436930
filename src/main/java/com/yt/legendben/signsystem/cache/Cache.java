/*
 * Holds the chat prefix that Methods puts before every message it sends.
 */
package com.yt.legendben.signsystem.cache;

import com.yt.legendben.SignSystem;

public class Cache {

	
	SignSystem signsystem;
	public Cache(SignSystem signsystem) {
		this.signsystem = signsystem;
	}
	
	public String prefix = "§8» §c§lSignSystem §8┃ ";
	
}
