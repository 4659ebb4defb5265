/* Stand-in for Agora's UserInfo (io.agora.rtc:full-sdk, native engine): a channel member's uid and account. */
package io.agora.rtc2;

public class UserInfo {
    public int uid;
    public String userAccount;

    public UserInfo() {}

    public UserInfo(int uid, String userAccount) {
        this.uid = uid;
        this.userAccount = userAccount;
    }
}
