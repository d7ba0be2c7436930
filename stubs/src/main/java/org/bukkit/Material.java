// Stand-in for the Bukkit API, which no registry here serves: only the members that SignSystem calls.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD
}
