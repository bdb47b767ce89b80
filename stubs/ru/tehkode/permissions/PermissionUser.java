// Stand-in for PermissionsEx's PermissionUser (no registry serves PermissionsEx): the groups
// listed for the user in plugins/PermissionsEx/permissions.yml (users: NAME: group: [Admin]).
package ru.tehkode.permissions;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class PermissionUser {

	private final String name;

	public PermissionUser(String name) {
		this.name = name;
	}

	public boolean inGroup(String group) {
		Object groups = YamlConfiguration.loadConfiguration(new File("plugins/PermissionsEx/permissions.yml")).get("users." + name + ".group");
		if (groups instanceof List) {
			for (Object listed : (List<?>) groups) {
				if (group.equalsIgnoreCase(String.valueOf(listed))) {
					return true;
				}
			}
		}
		return false;
	}
}
