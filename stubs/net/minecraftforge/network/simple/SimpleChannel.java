// Game stand-in.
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

@SuppressWarnings({"unchecked", "rawtypes"})
public class SimpleChannel {
    private record Message(int index, BiConsumer encoder, Function decoder, BiConsumer handler) {}
    private final Map<Object, Message> messages = new HashMap<>();
    public static Supplier<ServerPlayer> server;

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(index, new Message(index, encoder, decoder, handler));
        messages.put(type, messages.get(index));
    }

    /** Writes the index and the message as bytes; the other end reads both back and handles the copy. */
    private void deliver(Object message, ServerPlayer sender) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        Message out = messages.get(message.getClass());
        buf.writeInt(out.index);
        out.encoder.accept(message, buf);
        Message in = messages.get(buf.readInt());
        in.handler.accept(in.decoder.apply(buf), (Supplier) () -> new NetworkEvent.Context(sender));
    }

    public void sendToServer(Object message) { deliver(message, server.get()); }
    // The target is ignored: the message is handled once, right here, with a null sender. Forge
    // instead sends it to each player the target selects.
    public void send(PacketDistributor.PacketTarget target, Object message) { deliver(message, null); }
}
