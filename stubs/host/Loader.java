// The stand-in host's mod loader, for Forge's: defines the game's, the mod's and the started class through Mixin.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.*;
import java.util.jar.Manifest;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Loader extends ClassLoader {
    private static IMixinTransformer transformer;
    private static IConsumer<Phase> phase;
    private final String started;

    public Loader(String started) throws IOException {
        super(Loader.class.getClassLoader());
        this.started = started;
        if (phase != null) return;
        MixinBootstrap.init();
        for (URL url : Collections.list(getParent().getResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (configs != null) Mixins.addConfigurations(configs.split(","));
            }
        }
        phase.accept(Phase.DEFAULT);
    }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.equals(started) && !name.startsWith("net.minecraft") && !name.startsWith("vazkii.") && !name.startsWith("com.alteno.")) {
            return super.loadClass(name, resolve);
        }
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class");
        if (in == null) throw new ClassNotFoundException(name);
        try (in) {
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    /** Starts the class the first argument names (the example when none does) with the arguments after it. */
    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "host.Example";
        String[] rest = Arrays.copyOfRange(args, Math.min(1, args.length), args.length);
        Class.forName(name, true, new Loader(name)).getMethod("main", String[].class).invoke(null, (Object) rest);
    }

    /** The Mixin service: hands Mixin the classes' bytecode, and the Loader its transformer and phase. */
    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

        private record Key(String name) implements IPropertyKey {}

        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
            super.offer(internal);
        }

        public void wire(Phase initial, IConsumer<Phase> phaseConsumer) {
            super.wire(initial, phaseConsumer);
            phase = phaseConsumer;
        }

        public String getName() { return "AlteNo stand-in host"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return Loader.class.getClassLoader().getResourceAsStream(name); }
        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }

        /**
         * This stub ignores runTransformers and always returns the untransformed class read by
         * ClassReader; Mixin's ModLauncher service instead runs the launcher's other transformers
         * first when the flag is true.
         */
        public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, ClassReader.EXPAND_FRAMES);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }

        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    }
}
