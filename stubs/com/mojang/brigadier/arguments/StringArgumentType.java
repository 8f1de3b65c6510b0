// Stand-in for the game, not its code (see README).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/** A single word; any word is taken. */
public class StringArgumentType {
    public static StringArgumentType word() { return new StringArgumentType(); }
    public static String getString(CommandContext<?> context, String name) { return (String) context.arguments.get(name); }
}
