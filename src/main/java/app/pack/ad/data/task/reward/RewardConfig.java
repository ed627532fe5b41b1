package app.pack.ad.data.task.reward;

/** The task a native ad container carries as its tag: the ad is shown after the delay. */
public class RewardConfig {
    /** Seconds before the rendered ad is put into its container. */
    public int delay;
}
