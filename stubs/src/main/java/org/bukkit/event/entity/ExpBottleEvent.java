// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class ExpBottleEvent extends Event {
    /**
     * Fixed once built in this stub, while Bukkit's ExpBottleEvent also has setExperience.
     */
    private final int experience;
    private boolean showEffect = true;

    public ExpBottleEvent(int experience) {
        this.experience = experience;
    }

    public int getExperience() {
        return experience;
    }

    public boolean getShowEffect() {
        return showEffect;
    }

    public void setShowEffect(boolean showEffect) {
        this.showEffect = showEffect;
    }
}
