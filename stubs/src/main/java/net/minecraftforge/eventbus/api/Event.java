// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

public class Event {

    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    public Result result = Result.DEFAULT;

    public boolean isCanceled() { return canceled; }
    /**
     * No cancelable check, unlike Forge.
     */
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    public void setResult(Result result) { this.result = result; }
}
