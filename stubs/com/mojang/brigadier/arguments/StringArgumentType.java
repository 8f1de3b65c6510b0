// Game stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public class StringArgumentType {
    public static StringArgumentType word() { return new StringArgumentType(); }
    /**
     * A name with no parsed value gives null here, whereas Brigadier throws
     * IllegalArgumentException.
     */
    public static String getString(CommandDispatcher.Context<?> context, String name) { return context.arguments().get(name); }
}
