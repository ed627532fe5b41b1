// Stand-in for the GroMore ad SDK (not served by any registry): the reward granted after a rewarded video.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
