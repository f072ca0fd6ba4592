package launch;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_465;

/**
 * Does Fabric Loader's and the game's part for this mod, no more: starts the client entrypoints
 * that fabric.mod.json names, opens a container screen, draws frames and prints what each drew,
 * then closes the screen. Argument: the number of frames (default 20).
 */
public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws Exception {
        int frames = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        class_310 client = new class_310();
        initClients();
        client.setScreen(new class_465<>());
        for (int f = 0; f < frames; f++) {
            Thread.sleep(40);
            System.out.println("frame " + f + ": " + client.render().draws);
        }
        client.setScreen(null);
        System.out.println("screen closed");
    }

    /** Creates each client entrypoint that fabric.mod.json names and calls onInitializeClient. */
    public static void initClients() throws Exception {
        try (Reader in = new InputStreamReader(
                Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = new Gson().fromJson(in, JsonObject.class);
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entry.getAsString())
                        .getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
    }
}
