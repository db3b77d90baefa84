/*
 * Exercises the /unstripper command of the plugin in target/classes through ConsoleServer, with
 * Steve made an op before each test. Replies are checked either as the last message Steve got or
 * by scanning all of his messages. Wood switches are checked both in the plugin's in-memory config
 * and in plugins/Unstripper/config.yml under the temporary directory. Further tests show that a
 * hand-edited file survives a restart and is read by reload and forcereload, and that a sender
 * without permission changes nothing.
 */
package com.zenvitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;
import standin.ConsoleServer;

class MainTest {
    /**
     * The six keys the plugin is expected to manage, used unchanged both as command arguments and
     * as config keys, hyphen included.
     */
    static final List<String> WOODS = List.of("acacia", "birch", "dark-oak", "jungle", "oak", "spruce");
    /**
     * Most replies start with this prefix; the hint for enable/disable-logs uses a different one
     * and is checked in full.
     */
    static final String PREFIX = "§6§lUnstripper §8>>";

    @TempDir
    File dir;
    ConsoleServer server;
    Path configFile;

    @BeforeEach
    void start() throws Exception {
        server = new ConsoleServer(new File("target/classes"), dir);
        // The path follows ConsoleServer's data folder, plugins/<name>/, so the name in plugin.yml
        // must be Unstripper.
        configFile = dir.toPath().resolve("plugins/Unstripper/config.yml");
        // Every test starts as an op; the permission test deops Steve first.
        server.dispatch("op");
    }

    /**
     * Throws IndexOutOfBoundsException if Steve has received no message yet.
     */
    String last() {
        List<String> messages = server.steve.getMessages();
        return messages.get(messages.size() - 1);
    }

    /**
     * Main.getPlugin gives the instance created last, which is this test's. A command that changes
     * memory without saving fails the disk check. A missing key reads as false in memory but as
     * null from disk, so it fails there too. The wood name serves as the failure message.
     */
    void assertKey(String wood, boolean on) throws Exception {
        assertEquals(on, Main.getPlugin(Main.class).getConfig().getBoolean(wood), wood);
        Map<String, Object> onDisk = new Yaml().load(Files.readString(configFile));
        assertEquals(on, onDisk.get(wood), wood);
    }

    @Test
    void enableWritesTheBundledConfigAndKeepsAnEditedOne() throws Exception {
        // The file must equal the bundled one exactly, so it was copied as-is rather than dumped
        // again from memory.
        assertEquals(Files.readString(Path.of("target/classes/config.yml")), Files.readString(configFile));
        Files.writeString(configFile, "oak: false\n");
        // A second server over the same directory enables the plugin again, and the edited file
        // must survive it.
        new ConsoleServer(new File("target/classes"), dir);
        assertEquals("oak: false\n", Files.readString(configFile));
    }

    @Test
    void infoHelpLogNamesAndHint() {
        // Both the bare command and an unknown argument must end with the info text.
        for (String line : List.of("/unstripper", "/unstripper what")) {
            server.dispatch(line);
            assertTrue(last().contains("Unstripper Is a Plugin Which Add a Feature Called Unstripping"), line);
        }
        server.dispatch("/unstripper help");
        // help sends several lines, so every message is scanned for the forcereload line.
        assertTrue(server.steve.getMessages().contains(PREFIX + " §7 /unstripper forcereload = §3Reloads The Whole Plugin"));
        server.dispatch("/unstripper log-names");
        for (String wood : WOODS) {
            assertTrue(server.steve.getMessages().stream().anyMatch(m -> m.endsWith("Log Name: §7§l§n" + wood)), wood);
        }
        server.dispatch("/unstripper enable/disable-logs");
        assertEquals("§8§lUnstripper §8>> §3 Type §8/unstripper enable/disable <the name of the log>", last());
    }

    @Test
    void enableAndDisableSetEachKeyInMemoryAndOnDisk() throws Exception {
        // Disabling one by one, then enable all, then disable all and re-enabling singly, flips
        // every key in both directions.
        for (String wood : WOODS) {
            server.dispatch("/unstripper disable " + wood);
            assertKey(wood, false);
        }
        server.dispatch("/unstripper enable all");
        for (String wood : WOODS) {
            assertKey(wood, true);
        }
        server.dispatch("/unstripper disable all");
        for (String wood : WOODS) {
            assertKey(wood, false);
            server.dispatch("/unstripper enable " + wood);
            assertKey(wood, true);
        }
        // The verbs are capitalised, so the expected replies require the plugin to recognise its
        // subcommands regardless of case; birchwood is not one of the six woods.
        for (String verb : List.of("Enable", "Disable")) {
            server.dispatch("/unstripper " + verb + " birchwood");
            assertEquals(PREFIX + "§3 That Wood Doesn't Exist In Minecraft!", last());
            server.dispatch("/unstripper " + verb);
            assertEquals(PREFIX + "§3 You Need To Select a Type Of Wood Which You Want To " + verb + "!", last());
        }
    }

    @Test
    void reloadReadsTheFileAndForcereloadKeepsUnstripping() throws Exception {
        // Oak is switched off and spruce on in the file itself, not by command, so only reading
        // the file can pick them up.
        Files.writeString(configFile, "oak: false\nspruce: true\n");
        server.dispatch("/unstripper reload");
        assertEquals(PREFIX + " §3 Config Reloaded Succesfully!", last());
        // The clicks below come after forcereload, so the listener must still be registered
        // afterwards.
        server.dispatch("/unstripper forcereload");
        assertEquals(PREFIX + " §3 Plugin Reloaded Sucessfully!", last());
        server.dispatch("setblock 0 64 0 STRIPPED_SPRUCE_LOG");
        server.dispatch("setblock 1 64 0 STRIPPED_OAK_LOG");
        server.dispatch("hold STONE_AXE");
        server.dispatch("click 0 64 0");
        server.dispatch("click 1 64 0");
        assertEquals(Material.SPRUCE_LOG, server.world.getBlockAt(0, 64, 0).getType());
        // Oak stays stripped: the disabled wood is left alone, and ConsoleServer's own stripping
        // skips logs already stripped.
        assertEquals(Material.STRIPPED_OAK_LOG, server.world.getBlockAt(1, 64, 0).getType());
    }

    @Test
    void aSenderWithoutPermissionGetsOnlyTheDenial() throws Exception {
        // Without op, hasPermission is false for every permission.
        server.dispatch("deop");
        server.dispatch("/unstripper disable oak");
        // The denial must be the only message Steve got in this test, and oak must still be on in
        // memory and on disk.
        assertEquals(List.of(PREFIX + "§3 Sorry But You Don't Have Permission To Use This Command"), server.steve.getMessages());
        assertKey("oak", true);
    }
}
