/*
 * Drives the mod through a HostSession, feeding it the same text lines its main loop reads from
 * standard input and checking the printed output or the players' capabilities. Most cases are
 * table rows: the left column is lines separated by ';', and the right column holds fragments that
 * must all appear in what the last line printed. The remaining tests reach directly into
 * capabilities, key mappings, the language file, render output and packet bytes, where one printed
 * line cannot show the effect.
 */
package com.renvovan.symbyotesmod;

import com.renvovan.symbyotesmod.capability.SymbioteCapability;
import com.renvovan.symbyotesmod.capability.SymbioteProvider;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.HostSession;
import net.minecraft.world.level.block.entity.BellBlockEntity;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.network.NetworkEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static net.minecraft.server.HostSession.cap;
import static org.junit.jupiter.api.Assertions.*;

/** The jobs, started as the host session starts them. */
class SymbyotesModTest {
    /**
     * JUnit builds a new instance, and so a new session and new players, for every test method and
     * every table row. Static registries such as HostSession.COMMANDS and KeyMapping.REGISTERED
     * are shared across all of them.
     */
    private final HostSession game;

    SymbyotesModTest() throws Exception { game = new HostSession(); }

    /** Runs the lines split at ';' and gives what the last one printed. */
    private List<String> run(String lines) throws Exception {
        // Output from earlier lines is dropped, and each game.run call clears the player's
        // messages after reporting them, so only the last line's chat and its state line remain.
        List<String> out = List.of();
        for (String line : lines.split(";")) out = game.run(line);
        return out;
    }

    /**
     * Traced examples: setting venom already transforms the player (client transformed=true), so
     * one press of V turns it off and a second press turns it back on. A venom hit of 4 from
     * in_fire or on_fire, or while the player is burning, prints 6.0, but only while transformed.
     * A bell one block away ends the transformation after 10 ticks, not 9, and a bell 11 blocks
     * away does nothing. explode 5 0 0 3 passes every entity within squared distance 4·3² = 36, so
     * the player, at distance 5, is included.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "/symbiote set venom;press V | server type=1 transformed=false & client type=1 transformed=false",
            "/symbiote set venom;press V;press V | server type=1 transformed=true & client type=1 transformed=true",
            "press V | server type=0 transformed=false",
            "/symbiote set venom;press V;bell 1 0 0;tick 10;press V | transformed=false blade=false cooldown=10",
            "/symbiote set anti-venom;press R;press V | type=4 transformed=false blade=false cooldown=1200 & client type=4 transformed=false",
            "/symbiote set carnage;press R | chat: §c§lBıçak Açık! & blade=true cooldown=0 & client type=2 transformed=true blade=true",
            "/symbiote set carnage;press R;press R | chat: §7§lBıçak Kapalı & client type=2 transformed=true blade=false",
            "/symbiote set carnage;press V;press R | server type=2 transformed=false blade=false",
            "/symbiote set anti-venom;hurt generic 5;press R | cooldown=1200 health=20.0/20.0",
            "/symbiote set anti-venom;press R;hurt generic 5;press R | cooldown=1200 health=15.0/20.0",
            "suggest symbiote set | suggestions: venom carnage agony anti-venom human",
            "/symbiote set venom | feedback: §aBaşarıyla §lVENOM§r §aoldun! & client type=1 transformed=true",
            "/symbiote set spider | feedback: §aBaşarıyla §lSPIDER§r & server type=0 transformed=false",
            "/symbiote set carnage;press R;/symbiote set venom | blade=true cooldown & client type=1 transformed=true blade=false",
            "op 1;/symbiote set venom | error: & server type=0",
            "/symbiote set carnage;wall on;fall 5;tick | motionY=0.3 fall=0.0",
            "/symbiote set venom;wall on;fall 5;tick | motionY=-1.0 fall=5.0",
            "/symbiote set carnage;fall 5;tick | motionY=-1.0 fall=5.0",
            "/symbiote set carnage;press V;wall on;fall 5;tick | motionY=-1.0 fall=5.0",
            "/symbiote set venom;hurt in_fire 4 | damage: 6.0",
            "/symbiote set venom;hurt on_fire 4 | damage: 6.0",
            "/symbiote set venom;fire on;hurt generic 4 | damage: 6.0",
            "/symbiote set venom;hurt generic 4 | damage: 4.0",
            "/symbiote set venom;press V;fire on;hurt in_fire 4 | damage: 4.0",
            "/symbiote set venom;bell 3 -2 4;tick 10 | action bar: §c§lSimbiyot yüksek sesten kaçtı! & transformed=false blade=false cooldown=10 & client type=1 transformed=false",
            "bell 3 -2 4;tick 10 | action bar: §c§lYüksek ses seni sersemletti! & cooldown=10",
            "/symbiote set venom;bell 1 0 0;tick 9 | transformed=true blade=false cooldown=0",
            "/symbiote set venom;bell 11 0 0;tick 10 | transformed=true blade=false cooldown=0",
            "/symbiote set venom;explode 5 0 0 3 | action bar: §c§lSimbiyot & cooldown=10 & client type=1 transformed=false",
            "/symbiote set venom;explode 8 0 0 5 | transformed=true blade=false cooldown=0",
            "/symbiote set carnage;press R;/symbiote set anti-venom;press R;relog | server type=4 transformed=true blade=true cooldown=1200",
            "/symbiote set carnage;press R;/symbiote set anti-venom;press R;respawn | server type=4 transformed=true blade=true cooldown=1200"})
    void sessionLinesDoTheJobs(String lines, String expected) throws Exception {
        String out = String.join("\n", run(lines.trim()));
        // The printed lines are joined so a fragment may come from a chat line or from the state
        // line; the assertion message shows the full text when a fragment is missing.
        for (String part : expected.split(" & ")) assertTrue(out.contains(part), out);
    }

    @Test
    void loadingRegistersTheCapabilityAndGivesItToBothPlayers() {
        // Passing shows that loading reached the mod-bus listener. The two presence checks show
        // that the attach listener ran separately for the server player and for its client copy,
        // since each new entity posts its own attach event.
        assertTrue(RegisterCapabilitiesEvent.REGISTERED.contains(SymbioteCapability.class));
        assertTrue(game.player.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).isPresent());
        assertTrue(game.clientPlayer.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).isPresent());
    }

    @Test
    void keysAreRegisteredWithEnglishNames() throws Exception {
        // The expected order is transform, then ability. The language check only needs each name
        // and each category to appear somewhere in the file as a quoted string.
        assertEquals(List.of(ClientEvents.KEY_TRANSFORM, ClientEvents.KEY_ABILITY), KeyMapping.REGISTERED);
        String lang = new String(getClass().getResourceAsStream("/assets/symbyotesmod/lang/en_us.json").readAllBytes(), StandardCharsets.UTF_8);
        for (KeyMapping key : KeyMapping.REGISTERED) assertTrue(lang.contains('"' + key.name + '"') && lang.contains('"' + key.category + '"'));
    }

    @ParameterizedTest
    @CsvSource({"venom, venom_eyes", "carnage, carnage_eyes", "agony, agony_eyes", "anti-venom, antivenom_eyes", "human,", "venom;press V,"})
    void eyesLayerDrawsTheTypesTextureWhileTransformed(String type, String eyes) throws Exception {
        // Each case sets the type and then renders, keeping only the lines that start with drew.
        // Note that anti-venom maps to antivenom_eyes, without the hyphen.
        List<String> drawn = run("/symbiote set " + type + ";render").stream().filter(line -> line.startsWith("drew")).toList();
        // An empty CSV cell arrives as null, which selects the empty list. This covers human, and
        // venom after V has turned the transformation off; every transformed type expects the same
        // found texture drawn twice.
        assertEquals(eyes == null ? List.of() : Collections.nCopies(2, "drew symbyotesmod:textures/" + eyes + ".png (found)"), drawn);
    }

    @Test
    void cooldownDropsEveryTwentyTicksAndStopsAtZero() throws Exception {
        cap(game.player).setCooldown(2);
        // Ticks 1 to 19 leave the value at 2, and the 20th tick lowers it to 1. The next 40 ticks
        // cross two more twenty-tick steps, which would reach -1, but the value must stop at 0.
        run("tick 19");
        assertEquals(2, cap(game.player).getCooldown());
        run("tick");
        assertEquals(1, cap(game.player).getCooldown());
        run("tick 40");
        assertEquals(0, cap(game.player).getCooldown());
    }

    @Test
    void aBellThatIsNotRingingDoesNothing() throws Exception {
        run("/symbiote set venom;bell 1 0 0");
        // The bell line sets f_58814_ to true on each bell it places. Clearing the flag leaves a
        // bell that is placed but quiet, and venom must then stay transformed through the 10 ticks
        // that otherwise end it.
        game.server.blockEntities.values().forEach(bell -> ((BellBlockEntity) bell).f_58814_ = false);
        run("tick 10");
        assertTrue(cap(game.player).isTransformed());
    }

    @Test
    void syncPacketBytesCarryTheFourFields() {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // Sends the client player's id, type 3, transformed true and blade true. Handling with a
        // context that has no connection then updates the player with that id in the level that
        // HostSession installed as the client world.
        PacketSyncSymbiote.encode(new PacketSyncSymbiote(game.clientPlayer.m_19879_(), 3, true, true), buf);
        PacketSyncSymbiote.handle(PacketSyncSymbiote.decode(buf), () -> new NetworkEvent.Context(null));
        assertEquals("type=3 transformed=true blade=true", HostSession.state(game.clientPlayer));
    }
}
