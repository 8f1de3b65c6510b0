// Stand-in for the game, not its code (see README).
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_V = 'V', KEY_R = 'R';
}
