package com.zendanex.flipfont.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class ShellUtils {

	/**
	 * Returns null only when the process cannot start. An empty list means it started but printed
	 * nothing.
	 */
	public static ArrayList<String> runCommand(RootCommand command) {
		ArrayList<String> output = new ArrayList<String>();
		Process p;
		try {
			p = Runtime.getRuntime().exec(command.command);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
		String line = "";
		try {
			// A read error stops the loop but keeps the lines already read.
			while ((line = reader.readLine()) != null) {
				output.add(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Also closes the process's streams, and with them the reader.
			p.destroy();
		}
		return output;
	}
}
