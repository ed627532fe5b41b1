// Replacement for the app's backend server, which can't be had: the small data set it starts from
// (dramas, call shows, their labels, missions, apps, the reward and config settings and the latest app version).
// checkinModes: the check-in rule's mode on the user's 1st, 2nd, ... day (the last one on later days);
// a mode above 0 opens the check-in screen by itself at start. signCoins: the coins of each day of the 福利 page's
// seven-day sign-in (application/checkin), as its strip shows them.
package appserver;

final class SeedData {
    private SeedData() {
    }

    static final String JSON = """
        {
          "dramas": [
            {"compilationsId": "1001", "title": "Return of the Heir", "classifyId": "1", "totalOfEpisodes": 60, "status": 0, "source": 2, "rating": "9.1", "introduce": "A lost heir comes home to claim the family firm."},
            {"compilationsId": "1002", "title": "Palace of Lanterns", "classifyId": "2", "totalOfEpisodes": 80, "status": 0, "source": 2, "rating": "8.7", "introduce": "A maid rises through the inner court."},
            {"compilationsId": "1003", "title": "Sweet Contract", "classifyId": "3", "totalOfEpisodes": 45, "status": 1, "source": 2, "rating": "8.2", "introduce": "A fake engagement turns real."},
            {"compilationsId": "1004", "title": "The Quiet Champion", "classifyId": "4", "totalOfEpisodes": 70, "status": 0, "source": 2, "rating": "8.9", "introduce": "A delivery rider was once a world champion."},
            {"compilationsId": "1005", "title": "重生之商界", "classifyId": "1", "totalOfEpisodes": 50, "status": 0, "source": 1, "rating": "8.4", "introduce": "A doctor wakes up ten years in the past."},
            {"compilationsId": "1006", "title": "萌宝寻亲记", "classifyId": "2", "totalOfEpisodes": 36, "status": 0, "source": 1, "rating": "8.8", "introduce": "A swordswoman hunts her master's killer."},
            {"compilationsId": "1007", "title": "龙王归来", "classifyId": "3", "totalOfEpisodes": 80, "status": 1, "source": 1, "rating": "7.9", "introduce": "Two strangers share one umbrella."},
            {"compilationsId": "1008", "title": "宫墙深深", "classifyId": "4", "totalOfEpisodes": 45, "status": 0, "source": 1, "rating": "8.5", "introduce": "A mocked clerk buys the company."},
            {"compilationsId": "1009", "title": "我的保镖男友", "classifyId": "1", "totalOfEpisodes": 30, "status": 0, "source": 3, "rating": "8.0", "introduce": "A fishing town fights a developer."},
            {"compilationsId": "1010", "title": "乡村小神医", "classifyId": "2", "totalOfEpisodes": 28, "status": 0, "source": 3, "rating": "8.3", "introduce": "A border general guards a princess."},
            {"compilationsId": "1011", "title": "逆天战神", "classifyId": "3", "totalOfEpisodes": 70, "status": 1, "source": 3, "rating": "8.1", "introduce": "An office romance across a thin wall."},
            {"compilationsId": "1012", "title": "婆婆来了", "classifyId": "4", "totalOfEpisodes": 20, "status": 0, "source": 3, "rating": "8.6", "introduce": "A street cook takes on a famous restaurant."}
          ],
          "labels": [{"id": 1, "text": "Recommended"}, {"id": 2, "text": "Scenery"}, {"id": 3, "text": "Pets"}, {"id": 4, "text": "Cartoon"}],
          "shows": [
            {"id": 1, "title": "Sunrise Coast", "nickname": "Lena", "labelId": 2, "likes": 120},
            {"id": 2, "title": "Mountain Mist", "nickname": "Kai", "labelId": 2, "likes": 88},
            {"id": 3, "title": "City at Night", "nickname": "Mira", "labelId": 2, "likes": 64},
            {"id": 4, "title": "Sleepy Kitten", "nickname": "Tom", "labelId": 3, "likes": 210},
            {"id": 5, "title": "Puppy Run", "nickname": "Ana", "labelId": 3, "likes": 175},
            {"id": 6, "title": "Dancing Robot", "nickname": "Leo", "labelId": 4, "likes": 95},
            {"id": 7, "title": "Space Cat", "nickname": "Ivy", "labelId": 4, "likes": 142},
            {"id": 8, "title": "Rainy Window", "nickname": "Sam", "labelId": 2, "likes": 51}
          ],
          "missions": [
            {"missionId": 1, "type": 24, "title": "Watch 1 episode today", "target": 1, "total": 1, "rewardAmount": 100},
            {"missionId": 2, "type": 26, "title": "Watch a video for change", "target": 5, "total": 5, "rewardAmount": 500}
          ],
          "apps": [
            {"Id": 1, "AppId": "app-1", "Name": "Weather Now", "Package": "com.example.weathernow", "Channel": "store", "daysAgo": 1},
            {"Id": 2, "AppId": "app-2", "Name": "Step Counter", "Package": "com.example.stepcounter", "Channel": "store", "daysAgo": 2},
            {"Id": 3, "AppId": "app-3", "Name": "Old Notes", "Package": "com.example.oldnotes", "Channel": "store", "daysAgo": 9}
          ],
          "checkinCoinList": [100, 150, 200, 250, 300, 350, 500],
          "newcomerCoin": 3000,
          "newcomer": {"autoGetVideo": true, "countdown": 5, "isNpCloseBtn": true, "noVideo4NewCommer": true, "showFullScreenVideo": false},
          "checkinModes": [0, 1],
          "signCoins": [88, 108, 128, 168, 198, 208, 258],
          "coinsPerYuan": 10000,
          "roundLimit": 10,
          "roundPerCount": 3,
          "roundCoins": [10, 20, 30, 50],
          "bigDraw": 1000,
          "options": ["100", "200", "300", "400"],
          "appConfig": {
            "recomvideopopup": true, "recomvideo_adtype": 1, "freeVideo": 6, "lockVideo": 3, "unlockvideo_adtype": 1,
            "AdshowPopup": {"onoff": false}, "dialerAdType": {"dialerSettingDialer": 1}, "isHelpSettingDialer": true,
            "ad_Config": {"DialerSettingWechat": {"onoff": true, "adType": "reward"}, "PopupWindow": true,
              "DialerSettingDialer": {"adType": "fullscreen"}, "DialerNewinteraction": {"backProbability": 30, "tabProbability": 3},
              "PermissionBack": {"onoff": true, "adType": "interaction"}, "DialerPlayVideo": {"onoff": true, "adType": "reward", "adFrequency": 3}},
            "ad_config": {"permissionbottom": {"onoff": true}},
            "tabAbTestSwitch": false
          },
          "supportWriteCalendar": true,
          "authorizeCalendar": true,
          "awakenSeconds": 180,
          "configTtlSeconds": 3600,
          "update": {"version": "1.1", "content": "Episodes load faster.", "must": 0},
          "withdraw": {"minCoin": 3000, "amounts": [0.3, 1, 5, 10], "nativeWithdraw": true},
          "pullUp": {"onSwitch": true, "pullUpNumber": 3, "pullUpInterval": 600, "splash2Time": 5, "openSplash2": false},
          "adStrategy": {"adTurn": 1, "turn": 1, "switchTo": 1, "off": 0, "adPopConfirm": 0, "isForceWaterfall": 0, "platform_str": "",
            "platform": [{"channel": "", "id": "5001", "appKey": "k5001", "splash": "s1", "feed": "f1", "banner": "b1",
              "bannerRenderType": 1, "interaction": "n1", "reward": "r1", "fullscreen": "v1", "interactionfull": "i1"}],
            "priority": [{"type": 1, "csj": 1}, {"type": 2, "csj": 1}, {"type": 3, "csj": 1}, {"type": 4, "csj": 1}],
            "position": [{"code": "splash", "type": 1, "csj": "s1"}, {"code": "home_banner", "type": 2, "csj": "b1"},
              {"code": "home_interaction", "type": 7, "csj": "i1"}]}
        }
        """;
}
