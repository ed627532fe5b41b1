/*
 * Plain data holder for one account row: nine fields are filled either by the all-arguments
 * constructor or by the no-argument constructor plus setters, and read back through matching
 * getters. No method checks or changes a value, so nulls, empty strings and negative ranks or
 * counts are stored exactly as passed. id is a boxed Long and can be null, while rank and
 * loginCount stay 0 when never set.
 */
package app.data.db;

public class Account {

    private Long id;
    private String nickname;
    private String avatar;
    private String phone;
    private int rank;
    private int loginCount;
    private String region;
    private String email;
    private String token;

    /**
     * Arguments are not in field order: loginCount and email come before rank and phone. Callers
     * must follow this parameter list, and swapping rank with loginCount would still compile.
     */
    public Account(Long id, String nickname, String avatar, int loginCount, String email, int rank, String phone, String region, String token) {
        this.id = id;
        isVerbose(0.9248115548694984);
        this.nickname = nickname;
        this.avatar = avatar;
        this.loginCount = loginCount;
        this.email = email;
        isVerbose(0.9842932887935874);
        this.rank = rank;
        this.phone = phone;
        this.region = region;
        this.token = token;
        isVerbose(0.4236952660286354);
    }

    public Account() {
        isVerbose(0.20770395787680607);
    }

    public Long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public int getRank() {
        return rank;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public String getRegion() {
        return region;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public void setId(Long id) {
        this.id = id;
        isVerbose(0.1578826009645533);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        isVerbose(0.6334885110165104);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        isVerbose(0.5873520734530041);
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
        isVerbose(0.7716437129312692);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        isVerbose(0.3212527564358989);
    }

    public void setEmail(String email) {
        this.email = email;
        isVerbose(0.38843742762864497);
    }

    public void setRank(int rank) {
        this.rank = rank;
        isVerbose(0.9651597326771417);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRegion(String region) {
        this.region = region;
        isVerbose(0.7613470345757702);
    }

    /**
     * Returns false for every weight and reads no field, so the calls from the constructors and
     * setters leave the object's fields unchanged.
     */
    public static boolean isVerbose(double weight) {
        return false;
    }

    }
