/*
 * Declares one Koin module that registers each screen's view model with viewModelOf. viewModelOf
 * builds the class from its constructor reference and resolves every constructor parameter from
 * Koin's definitions. Screens then get the instance by type through getViewModel() or
 * getActivityViewModel(). A view model class that no loaded Koin module declares fails to resolve
 * at that call.
 */
package com.mivomex.kiko.config

import com.mivomex.kiko.ui.audit.AuditViewModel
import com.mivomex.kiko.ui.business.BusFuncUnLockViewModel
import com.mivomex.kiko.ui.business.invite.InviteViewModel
import com.mivomex.kiko.ui.business.member.MemberViewModel
import com.mivomex.kiko.ui.business.member.buy.OrderCheckOutViewModel
import com.mivomex.kiko.ui.friend.FriendMainViewModel
import com.mivomex.kiko.ui.main.MainViewModel
import com.mivomex.kiko.ui.msg.MsgMainViewModel
import com.mivomex.kiko.ui.msg.letter.PrivateLetterViewModel
import com.mivomex.kiko.ui.story.StoryViewModel
import com.mivomex.kiko.ui.story.character.StoryCharacterViewModel
import com.mivomex.kiko.ui.story.conversation.ConversationViewModel
import com.mivomex.kiko.ui.story.create.CreateStoryViewModel
import com.mivomex.kiko.ui.story.draft.DraftViewModel
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.mivomex.kiko.ui.user.UserViewModel
import com.mivomex.kiko.ui.user.account.close.AccountCloseViewModel
import com.mivomex.kiko.ui.user.account.login.LoginViewModel
import com.mivomex.kiko.ui.user.setting.SettingViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/** Every view model the screens get through Koin's getViewModel()/getActivityViewModel(). */
val viewModelModule = module {
    // Entries are keyed by class alone. A view model whose constructor takes a type Koin cannot
    // supply fails only when it is first requested, not when this module loads.
    viewModelOf(::AccountCloseViewModel)
    viewModelOf(::AuditViewModel)
    viewModelOf(::BaseUserInfoViewModel)
    viewModelOf(::BusFuncUnLockViewModel)
    viewModelOf(::ConversationViewModel)
    viewModelOf(::CreateStoryViewModel)
    viewModelOf(::DraftViewModel)
    viewModelOf(::FriendMainViewModel)
    viewModelOf(::InviteViewModel)
    viewModelOf(::LoginViewModel)
    viewModelOf(::MainViewModel)
    viewModelOf(::MemberViewModel)
    viewModelOf(::MsgMainViewModel)
    viewModelOf(::OrderCheckOutViewModel)
    viewModelOf(::PrivateLetterViewModel)
    viewModelOf(::SettingViewModel)
    viewModelOf(::StoryCharacterViewModel)
    viewModelOf(::StoryViewModel)
    viewModelOf(::UserViewModel)
}
