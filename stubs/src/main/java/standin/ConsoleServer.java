// Stand-in for the game server, which no reachable registry serves: loads one plugin and lets a
// console play its jobs as the player Steve.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ExpBottleEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer extends Server {
    public final World world = new World("world");
    public final Player steve = new Player("Steve", world);
    public final CommandSender console = new CommandSender("CONSOLE", true);
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final JavaPlugin plugin;

    /** Loads the plugin jar or class folder, with its data folder plugins/<name>/ under workDir, and enables it. */
    public ConsoleServer(File pluginFile, File workDir) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<?, ?> declared = (Map<?, ?>) description.get("commands");
        if (declared != null) {
            for (Object command : declared.keySet()) {
                // Only the declared names are registered; aliases listed in plugin.yml, which
                // Bukkit also registers, are not.
                commands.put(command.toString().toLowerCase(), new PluginCommand(command.toString(), plugin));
            }
        }
        plugin.init(this, new File(workDir, "plugins/" + name), commands);
        plugin.onEnable();
        System.out.println(name + " " + description.get("version") + " is enabled");
    }

    /** Carries out one console line; see the README for the lines it knows. */
    public void dispatch(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "op" -> steve.setOp(true);
            case "deop" -> steve.setOp(false);
            case "hold" -> steve.setItemInHand(new ItemStack(Material.valueOf(words[1].toUpperCase())));
            case "setblock" -> blockAt(words).setType(Material.valueOf(words[4].toUpperCase()));
            case "click" -> {
                Block block = words.length > 1 ? blockAt(words) : null;
                PlayerInteractEvent event = new PlayerInteractEvent(steve, block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, block);
                getPluginManager().callEvent(event);
                // Unless a listener cancels the click, an axe strips a plain log, as in the game.
                String held = steve.getItemInHand().getType().name();
                if (!event.isCancelled() && block != null && held.endsWith("_AXE") && block.getType().name().endsWith("_LOG") && !block.getType().name().startsWith("STRIPPED_")) {
                    block.setType(Material.valueOf("STRIPPED_" + block.getType().name()));
                }
            }
            case "xpbottle" -> {
                // A thrown bottle o' enchanting drops 3 to 11 experience.
                ExpBottleEvent event = new ExpBottleEvent(3 + new Random().nextInt(9));
                getPluginManager().callEvent(event);
                System.out.println("Splash effect shown: " + event.getShowEffect() + ", experience dropped: " + event.getExperience());
            }
            default -> {
                boolean typedBySteve = words[0].startsWith("/");
                command(typedBySteve ? steve : console, words[0].substring(typedBySteve ? 1 : 0), Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }

    private Block blockAt(String[] words) {
        return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private void command(CommandSender sender, String label, String[] args) {
        PluginCommand command = commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // The result is ignored and no permission is checked first. Bukkit tests the command's
            // permission from plugin.yml before running it, and sends the usage text when the
            // executor returns false.
            command.execute(sender, label, args);
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            e.printStackTrace(System.out);
        }
    }

    public void stop() {
        plugin.onDisable();
        System.out.println("Server stopped");
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        ConsoleServer server = new ConsoleServer(new File(args[0]), new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            if (line.isBlank()) {
                continue;
            }
            try {
                server.dispatch(line);
            } catch (RuntimeException e) {
                System.out.println("Cannot carry out \"" + line + "\": " + e);
            }
        }
        server.stop();
    }
}
