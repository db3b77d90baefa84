/*
 * Hides the visual effect of every thrown experience bottle when it breaks.
 */
package com.galdavio.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ExpBottleEvent;

public class XPBottleEvent implements Listener {
    @EventHandler
    public void onXpBottleEvent(ExpBottleEvent e){
        e.setShowEffect(false);
    }
}
