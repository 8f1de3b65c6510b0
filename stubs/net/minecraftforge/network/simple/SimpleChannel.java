// Stand-in for the game, not its code (see README).
package net.minecraftforge.network.simple;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/** The one connection of the game: the server's player on one end, the client on the other. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SimpleChannel {
    private record Message(int index, BiConsumer encoder, Function decoder, BiConsumer handler) {}

    /** The player whose client sends to the server, set by the host. */
    public static Supplier<ServerPlayer> server;
    private final Map<Object, Message> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Message message = new Message(index, encoder, decoder, handler);
        messages.put(index, message);
        messages.put(type, message);
    }

    /** Encodes the message after its index, then decodes and handles it on the other end. */
    private void deliver(Object message, ServerPlayer sender) {
        Message out = messages.get(message.getClass());
        if (out == null) throw new IllegalArgumentException("Unregistered message " + message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeInt(out.index);
        out.encoder.accept(message, buf);
        Message in = messages.get(buf.readInt());
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        in.handler.accept(in.decoder.apply(buf), (Supplier<NetworkEvent.Context>) () -> context);
    }

    public <M> void sendToServer(M message) { deliver(message, server.get()); }
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, null); }
}
