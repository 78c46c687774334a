/*
 * Interprets server response codes. An instance holds the code parsed by Gson, while the static
 * helpers read the code field straight from a JSON string with org.json. The nested interface
 * lists the numeric codes, and only SUCCESS is compared by the success checks. The daily-training
 * helper turns a response into a string resource id for display.
 */
package com.tellenix.bean;

import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.sytatia.escode.R;

import org.json.JSONObject;

public class Code extends God {

    public interface CONST{
        int SUCCESS = 1;
        int PROGRAME_ERROR = 0;
        int NETWORK_ERROR = 2;
        int PERMISSION_DEF = 4;
        int NO_PRODUCT = 13;
        int NOUSER = 10;
        int UNVALID_PASSWORD = 11;
        int UNBIND_TIMES_OVER = 12;
        int ROSE_ERROR = 505;
        int REPEAT_SUBMIT = 14;
        //自己不能提交自己的答案
        int SELF_OP = 15;
        //账号已被停用
        int USER_STOP = 17;
        int NOT_IN_TIME_RANGE = 18;
        int DUPLICATE_DATA = 19;
        int PRICE_NOT_EQUALS = 21;
        int FUNCTION_NOT_ENABLED = 20;

        int SIGN_ERROR = 3;

        int NO_ROSE = 500;
        int NO_CHANNEL = 16;


        int SUBMIT_PARAM_FORMATE_ERROR = 560;


        int ROSE_REPET = 446;
        int ROSE_NO_LOGIN = 596;
        int RELATION_DATA_LACK = 599;
        int SUBMIT_PARAM_ISEMPTY = 598;

      // 用户名已存在
        int USER_EXISTED = 700;
        int USER_ID_IS_EMPTY = 597;

    }


    public int code;

    /**
     * Unlike the static helpers below, this does not catch: malformed JSON throws to the caller,
     * and a null string returns null.
     */
    public static Code jsonToObject(String json){
        return new Gson().fromJson(json, Code.class);
    }
    public boolean isSuccess(){
        return code == CONST.SUCCESS;
    }

    public int getCode() {
        return code;
    }


    public static final transient String TAG = "CodeBean";
    /**
     * optInt returns 0 when code is missing or not numeric, and 0 is not SUCCESS. A parse failure
     * is caught and also yields false.
     */
    public static boolean isSuccess(String json){
        try {
            int code = new JSONObject(json).optInt("code");
            return code == CONST.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * defaultValue is passed to optInt as the fallback, so a missing code, a non-numeric code and
     * an unparseable string all return defaultValue.
     */
    public static int getCode(String json, int defaultValue){
        try {
            return  new JSONObject(json).optInt("code",defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    //region 日日练

    @StringRes
    public static int convertCode4DailryTraning(String json){
        // The default passed to getCode is itself a string resource id, so unparseable JSON or a
        // missing code returns that id, which reaches the default branch and yields dt_nocode. For
        // example, a body of {"code":18} returns dt_code18_testOutOfTime.
        switch (Code.getCode(json,R.string.dt_nocode)){
            case Code.CONST.NO_PRODUCT:
                return R.string.dt_code13_testIdNotExists;
            case Code.CONST.NOT_IN_TIME_RANGE:
                return R.string.dt_code18_testOutOfTime;
            case Code.CONST.REPEAT_SUBMIT:
                return R.string.dt_code14_submitRepeat;
            case Code.CONST.SUCCESS:
                return R.string.dt_code1_success;
            case Code.CONST.PROGRAME_ERROR:
                return R.string.dt_code0_systemError;
            default:
                return R.string.dt_nocode;
        }
    }

    //endregion

}
