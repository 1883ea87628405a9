/*
 * Shell commands run by ShellUtils; the sole entry looks up the su binary.
 */
package com.zendanex.flipfont.util;

/**
 * 测试机器是否root
 */
public enum RootCommand {

    check_su_binary(new String[] {"/system/xbin/which", "su"});

    RootCommand(String[] command) {
        this.command = command;
    }

    String[] command;
}
