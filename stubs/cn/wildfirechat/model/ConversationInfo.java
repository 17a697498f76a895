// Stand-in for the wildfirechat IM client's model class cn.wildfirechat.model.ConversationInfo (a
// conversation row); the app only registers it as a list item type.
package cn.wildfirechat.model;

public class ConversationInfo {
}
