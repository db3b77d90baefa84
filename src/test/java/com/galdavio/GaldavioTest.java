/*
 * Drives the plugin built into target/classes through a new ConsoleServer per test and checks what
 * its listeners and commands do to Steve, the world and the events passed in. Each test issues
 * console lines. setblock and click place a block and right-click it, hold puts an item in Steve's
 * hand, op makes every permission check pass, and a line starting with a slash runs a command as
 * Steve. clickAt joins the block steps and reads back the type the click left.
 */
package com.galdavio;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galdavio.events.ZenvitorLogEvent;

import java.io.File;
import java.util.List;

import net.md_5.bungee.api.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ExpBottleEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.ConsoleServer;

/** The galdavio listeners and commands, as Main registers them. */
class GaldavioTest {
    /**
     * JUnit gives each test method a new empty directory, so a config written by one test never
     * reaches the next.
     */
    @TempDir
    File dir;
    ConsoleServer server;

    @BeforeEach
    void start() throws Exception {
        // A fresh server creates and enables a new plugin instance with its data folder under this
        // test's directory, so no wood switch carries over between tests.
        server = new ConsoleServer(new File("target/classes"), dir);
    }

    /**
     * Places a block at (x, 64, 0), right-clicks it with whatever Steve holds and returns the type
     * left afterwards, after both the listeners and ConsoleServer's own stripping of plain logs
     * have run.
     */
    Material clickAt(int x, Material type) {
        server.dispatch("setblock " + x + " 64 0 " + type);
        server.dispatch("click " + x + " 64 0");
        return server.world.getBlockAt(x, 64, 0).getType();
    }

    @Test
    void anAxeUnstripsEachEnabledWood() {
        // Each row pairs a stripped log with the plain log expected after the click; row i goes to
        // x = i, so no two rows share a block.
        Material[][] logs = {{STRIPPED_ACACIA_LOG, ACACIA_LOG}, {STRIPPED_BIRCH_LOG, BIRCH_LOG},
                {STRIPPED_DARK_OAK_LOG, DARK_OAK_LOG}, {STRIPPED_JUNGLE_LOG, JUNGLE_LOG},
                {STRIPPED_OAK_LOG, OAK_LOG}, {STRIPPED_SPRUCE_LOG, SPRUCE_LOG}};
        server.dispatch("hold NETHERITE_AXE");
        for (int i = 0; i < logs.length; i++) {
            // Passing needs the listener both to set the plain log and to cancel the click;
            // otherwise ConsoleServer's own stripping, which runs after the listeners, would turn
            // OAK_LOG back into STRIPPED_OAK_LOG.
            assertEquals(logs[i][1], clickAt(i, logs[i][0]));
        }
    }

    @Test
    void aDisabledWoodAnotherItemOrTheAirChangeNothing() {
        // Op makes hasPermission true for Steve, so the disable command below is carried out
        // rather than refused.
        server.dispatch("op");
        server.dispatch("/unstripper disable birch");
        server.dispatch("hold WOODEN_AXE");
        assertEquals(STRIPPED_BIRCH_LOG, clickAt(0, STRIPPED_BIRCH_LOG));
        // Cooked beef is not an axe, so the expected result is that nothing strips or unstrips the
        // oak log.
        server.dispatch("hold COOKED_BEEF");
        assertEquals(STRIPPED_OAK_LOG, clickAt(1, STRIPPED_OAK_LOG));
        server.dispatch("hold WOODEN_AXE");
        // The listener is called directly because the plugin manager would catch and print an
        // exception. A right-click on air has a null clicked block, and the test only requires
        // that nothing is thrown.
        assertDoesNotThrow(() -> new ZenvitorLogEvent().zenvitorLogEvent(new PlayerInteractEvent(server.steve, Action.RIGHT_CLICK_AIR, null)));
    }

    @Test
    void theXpBottleSplashIsHidden() {
        // Any amount works here; passing it through callEvent lets the last check confirm that the
        // listener leaves the experience unchanged.
        ExpBottleEvent event = new ExpBottleEvent(7);
        server.getPluginManager().callEvent(event);
        assertFalse(event.getShowEffect());
        assertEquals(7, event.getExperience());
    }

    @Test
    void megahealHealsOnlyAPlayerWithThePermission() {
        // Health and food both start at 20, so lowering them to 5 makes a heal visible.
        server.steve.setHealth(5);
        server.steve.setFoodLevel(5);
        // Steve is not yet an op and is refused. The line without a slash runs as the console,
        // which is an op, and the checks below expect it to neither heal Steve nor answer the
        // console.
        server.dispatch("/megaheal");
        server.dispatch("megaheal");
        assertEquals(5, server.steve.getHealth());
        assertEquals(5, server.steve.getFoodLevel());
        assertTrue(server.console.getMessages().isEmpty());
        server.dispatch("op");
        server.dispatch("/megaheal");
        assertEquals(20, server.steve.getHealth());
        assertEquals(20, server.steve.getFoodLevel());
        // Steve's messages still hold the earlier refusal, so the list must contain the refusal
        // and then the confirmation, in that order.
        assertEquals(List.of(ChatColor.GOLD + "Sorry But You Don't Have a Permission To Use This Command.",
                ChatColor.GOLD + "Healed And Feeded!"), server.steve.getMessages());
    }

    @Test
    void inventoryOpensTheEnchantedBeefAndTheChicken() {
        // Steve is not an op here, so the inventory must open for a plain player.
        server.dispatch("/inventory");
        Inventory inventory = server.steve.getOpenInventory();
        // 27 slots are three rows of nine.
        assertEquals(27, inventory.getSize());
        assertEquals("§3Example Inventory", inventory.getTitle());
        assertEquals(COOKED_BEEF, inventory.getItem(0).getType());
        assertEquals(3, inventory.getItem(0).getEnchantments().get(Enchantment.MENDING));
        // getItemMeta returns a copy, so the name, unbreakable flag and lore below are only
        // present if the plugin passed its edited meta back through setItemMeta.
        ItemMeta meta = inventory.getItem(0).getItemMeta();
        assertEquals(ChatColor.AQUA + "Purjola", meta.getDisplayName());
        assertTrue(meta.isUnbreakable());
        assertEquals(List.of(ChatColor.AQUA + "Manqk stiga se fukai znaem che e lesno"), meta.getLore());
        assertEquals(COOKED_CHICKEN, inventory.getItem(1).getType());
        // An empty slot 2 shows that only the beef and the chicken were added.
        assertNull(inventory.getItem(2));
    }

    @Test
    void configSendsTheFoodValue() {
        // Steve has received nothing before this line, so the check requires exactly one message.
        server.dispatch("/config");
        assertEquals(List.of("Cooked Beef"), server.steve.getMessages());
    }
}
