// Stand-in for the Bukkit API, which no registry here serves: only the members that SignSystem calls.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();

	public void onEnable() {
	}

	/** The command that the plug-in's plugin.yml declares, or null for one it does not. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	/** Called by the stand-in server for each command of plugin.yml before onEnable. */
	public final void declareCommand(String name) {
		commands.put(name, new PluginCommand());
	}
}
