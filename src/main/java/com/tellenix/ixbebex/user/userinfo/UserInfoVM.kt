/*
 * Sends avatar, gender and nickname changes to the user info API and reports each one through a
 * single LiveData pair. Every change method posts the loading state, runs the request in
 * viewModelScope, then posts false with a message. On success it also writes the new value into
 * the user info cached by UserInfoManager. All three methods share one LiveData, so overlapping
 * calls interleave their updates.
 */
package com.tellenix.ixbebex.user.userinfo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.global.UserInfoManager
import kotlinx.coroutines.launch
import timber.log.Timber

class UserInfoVM(private val application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "修改用户信息-->"
    }

    /**
     * Built on first use, which happens inside the first launched coroutine.
     */
    private val api by lazy { createUserInfoApi() }

    // first: request in progress, second: message to show
    private val resultLiveData = MutableLiveData<Pair<Boolean, String>>()

    /**
     * Returns the mutable instance itself, so observers can also write to it.
     */
    fun getResultLiveData(): MutableLiveData<Pair<Boolean, String>> {
        return resultLiveData
    }

    fun changeAvatar(url: String) {
        // Assigned through value, so this must run on the main thread; observers see loading
        // before the request starts.
        resultLiveData.value = Pair(true, "")
        viewModelScope.launch {
            try {
                if (api.updateAvatar(url).isSuccess) {
                    resultLiveData.value = Pair(false, "修改头像成功")
                    // 同步更新UserInfo中的缓存
                    val userInfo = UserInfoManager.getInstance(application).getUserInfo()
                    userInfo.img = url
                    UserInfoManager.getInstance(application).setUserInfo(userInfo)
                } else {
                    resultLiveData.value = Pair(false, "修改头像失败")
                }
            } catch (e: Exception) {
                // Both thrown exceptions and non-success results end with false, so the loading
                // state is always cleared.
                Timber.tag(TAG).e(e, "修改头像失败-->")
                resultLiveData.value = Pair(false, "修改头像失败")
            }
        }
    }

    fun changeGender(gender: Int) {
        resultLiveData.value = Pair(true, "")
        viewModelScope.launch {
            try {
                if (api.updateGender(gender).isSuccess) {
                    resultLiveData.value = Pair(false, "修改昵称成功")
                    // 同步更新UserInfo中的缓存
                    val userInfo = UserInfoManager.getInstance(application).getUserInfo()
                    userInfo.gender = gender
                    UserInfoManager.getInstance(application).setUserInfo(userInfo)
                } else {
                    resultLiveData.value = Pair(false, "修改昵称失败")
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "修改昵称失败-->")
                resultLiveData.value = Pair(false, "修改昵称失败")
            }
        }
    }

    fun changeNickName(nickName: String) {
        resultLiveData.value = Pair(true, "")
        viewModelScope.launch {
            try {
                val result = api.updateNickname(nickName)
                if (result.isSuccess) {
                    resultLiveData.value = Pair(false, "修改昵称成功")
                    // 同步更新UserInfo中的缓存
                    val userInfo = UserInfoManager.getInstance(application).getUserInfo()
                    userInfo.name = nickName
                    UserInfoManager.getInstance(application).setUserInfo(userInfo)
                } else if (result.code == 331){
                    resultLiveData.value = Pair(false, "昵称重复，请更换昵称后重试")
                } else {
                    resultLiveData.value = Pair(false, "修改昵称失败")
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "修改昵称失败-->")
                resultLiveData.value = Pair(false, "修改昵称失败")
            }
        }
    }

}
