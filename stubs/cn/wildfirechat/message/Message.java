// Stand-in for the wildfirechat IM client's model class cn.wildfirechat.message.Message (a chat
// message); the app only holds it in UiMessage.
package cn.wildfirechat.message;

public class Message {
}
