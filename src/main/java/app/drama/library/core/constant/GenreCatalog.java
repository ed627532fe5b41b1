/*
 * Maps numeric genre ids to their Chinese display names and also exposes the same ids as named int
 * constants in GenreIds, along with a storage key string and two stubs that return fixed values.
 * The map and GenreIds are kept in step by hand, so adding a genre needs both a put here and a
 * constant below.
 */
package app.drama.library.core.constant;

import java.util.HashMap;

public class GenreCatalog {
    /**
     * The map is public, static and mutable, and it is filled by an anonymous-subclass
     * initializer. Ids 99 to 110 are present except 106, so get(106) returns null.
     */
    public static HashMap<Integer, String> genreNames = new HashMap<Integer, String>() {
        {
            // 农村

            put(103, "农村");
            // 古风
            put(107, "古风");
            // 家庭
            put(100, "家庭");
            // 影视精华
            put(105, "影视精华");
            // 总裁
            put(108, "总裁");
            // 热血
            put(104, "热血");
            // 爱情
            put(99, "爱情");
            // 猎奇
            put(101, "猎奇");
            // 甜宠
            put(109, "甜宠");
            // 虐爱
            put(110, "虐爱");
            // 逆袭
            put(102, "逆袭");
        }
    };

    /**
     * Both helpers ignore their inputs and return constants.
     */
    public static boolean isDisabled() {
        return false;
    }

    public static String formatRatio(double i) {
        return "xwrqvklbd";
    }

    public interface GenreIds {
        /**
         * Neither GENRE_NONE nor GENRE_NONE_NEG2 has an entry in genreNames, so looking up either
         * id there yields null.
         */
        int GENRE_NONE = -1;
        // 爱情
        int GENRE_ROMANCE = 99;
        // 家庭
        int GENRE_FAMILY = 100;
        // 猎奇
        int GENRE_THRILLER = 101;
        // 逆袭
        int GENRE_COMEBACK = 102;
        // 农村
        int GENRE_RURAL = 103;
        // 古风
        int GENRE_ANCIENT = 107;
        // 影视精华
        int GENRE_HIGHLIGHTS = 105;
        // 总裁
        int GENRE_CEO = 108;
        // 热血
        int GENRE_HOT_BLOODED = 104;
        // 甜宠
        int GENRE_SWEET_PET = 109;
        // 虐爱
        int GENRE_ANGST = 110;
        int GENRE_NONE_NEG2 = -2;
    }

    public interface WidthKeys {
        String DRAMA_WIDTH_KEY = "DRAMA_WIDTH_DRAW";
    }
}
