package app.account;

/**
 * The current user's profile as UserService.getUserInfo() returns it, copied from UserCenter.
 */
public class ByteText {
    public String nickname;
    public String avatarUrl;
    public String phone;
    public long userId;
    public String userName;
    public int vipFlag;

    public boolean isVip() {
        return vipFlag == 1;
    }
}
