package ad.config2;

/** One entry of a reward preview list (RewardPreviewResponse). */
public class RewardItem {
}
