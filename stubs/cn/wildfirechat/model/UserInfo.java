// Stand-in for the wildfirechat IM client's model class cn.wildfirechat.model.UserInfo (a chat
// user); the app only holds it in UiMessage.
package cn.wildfirechat.model;

public class UserInfo {
}
