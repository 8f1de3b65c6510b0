// Game stand-in: the host session, one integrated game driven by lines from standard input (see README).
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.renvovan.symbyotesmod.capability.SymbioteCapability;
import com.renvovan.symbyotesmod.capability.SymbioteProvider;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.entity.BellBlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.*;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class HostSession {
    public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    public final Level server = new Level(false), client = new Level(true);
    public ServerPlayer player;
    public final AbstractClientPlayer clientPlayer;
    public int permission = 4;

    /** Loads the mod (once), starts the server, then makes the player and its client copy. */
    public HostSession() throws ReflectiveOperationException {
        if (ModLoader.load()) EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
        Minecraft.m_91087_().f_91073_ = client;
        SimpleChannel.server = () -> player;
        player = new ServerPlayer(server, 1);
        clientPlayer = new AbstractClientPlayer(client, 1);
    }

    public static void main(String[] args) throws Exception {
        HostSession game = new HostSession();
        for (KeyMapping key : KeyMapping.REGISTERED) System.out.println("key " + key.name + " " + (char) key.key + " " + key.category);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) game.run(in.nextLine()).forEach(System.out::println);
    }

    /** Does what one line says, then gives what the player got and the state line. */
    public List<String> run(String line) throws Exception {
        List<String> out = new ArrayList<>();
        String[] word = line.trim().split(" +");
        double[] n = Arrays.stream(word).mapToDouble(w -> w.matches("-?[\\d.]+") ? Double.parseDouble(w) : 0).toArray();
        BlockPos at = word.length > 3 ? player.m_20183_().m_7918_((int) n[1], (int) n[2], (int) n[3]) : null;
        switch (word[0]) {
            case "op" -> permission = (int) n[1];
            case "suggest" -> out.add("suggestions: " + String.join(" ", COMMANDS.suggest(line.trim().substring(7), new CommandSourceStack(player, permission))));
            case "press" -> {
                for (KeyMapping key : KeyMapping.REGISTERED) if (key.key == Character.toUpperCase(word[1].charAt(0))) key.clicks++;
                EVENT_BUS.post(new InputEvent.Key());
            }
            case "tick" -> {
                for (int i = 0; i < (word.length > 1 ? n[1] : 1); i++) for (Player p : List.of(player, clientPlayer)) {
                    p.f_19797_++;
                    EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
                    EVENT_BUS.post(new LivingEvent.LivingTickEvent(p));
                    EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
                }
            }
            case "wall" -> player.f_19862_ = word[1].equals("on");
            case "fire" -> player.onFire = word[1].equals("on");
            case "fall" -> { player.f_19789_ = (float) n[1]; player.m_20334_(0, -1, 0); }
            case "hurt" -> {
                // Health drops straight by the event's amount, with none of the armour, absorption
                // or later damage events that the game applies after the hurt event.
                float amount = EVENT_BUS.post(new LivingHurtEvent(player, new DamageSource(word[1]), (float) n[2])).getAmount();
                out.add("damage: " + amount);
                player.m_21153_(player.m_21223_() - amount);
            }
            case "bell" -> {
                server.blocks.put(at, new BellBlock());
                BellBlockEntity bell = new BellBlockEntity();
                bell.f_58814_ = true;
                server.blockEntities.put(at, bell);
            }
            case "explode" -> {
                Vec3 centre = new Vec3(at.x(), at.y(), at.z());
                EVENT_BUS.post(new ExplosionEvent.Detonate(new ExplosionEvent.Explosion(centre),
                        server.entities.values().stream().filter(e -> e.m_20238_(centre) <= 4 * n[4] * n[4]).toList()));
            }
            case "render" -> ModLoader.SKINS.values().forEach(renderer -> renderer.render(clientPlayer, type -> model ->
                    out.add("drew " + type.texture() + (type.found() ? " (found)" : " (missing)"))));
            case "respawn" -> {
                ServerPlayer dead = player;
                dead.invalidateCaps();
                player = new ServerPlayer(server, dead.m_19879_());
                EVENT_BUS.post(new PlayerEvent.Clone(player, dead));
            }
            case "relog" -> {
                var saved = player.save();
                player = new ServerPlayer(server, player.m_19879_());
                player.load(saved);
            }
            default -> {
                if (!line.startsWith("/")) out.add("error: unknown line");
                else try {
                    COMMANDS.execute(line.substring(1), new CommandSourceStack(player, permission));
                } catch (CommandDispatcher.SyntaxException e) {
                    player.messages.add("error: " + e.getMessage());
                }
            }
        }
        out.addAll(player.messages);
        player.messages.clear();
        out.add("server " + state(player) + " cooldown=" + cap(player).getCooldown() + " health=" + player.m_21223_() + "/" + player.m_21233_()
                + " motionY=" + player.m_20184_().f_82480_ + " fall=" + player.f_19789_ + " | client " + state(clientPlayer));
        return out;
    }

    public static SymbioteCapability cap(Player player) { return player.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).orElse(new SymbioteCapability()); }

    public static String state(Player player) {
        return "type=" + cap(player).getSymbioteType() + " transformed=" + cap(player).isTransformed() + " blade=" + cap(player).isBladeActive();
    }
}
