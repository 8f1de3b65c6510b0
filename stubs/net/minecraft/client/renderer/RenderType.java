// Game stand-in.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** Drawing with a texture; found tells whether assets/NAMESPACE/PATH is on the classpath. */
public record RenderType(ResourceLocation texture, boolean found) {
    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType(texture, RenderType.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null);
    }
}
