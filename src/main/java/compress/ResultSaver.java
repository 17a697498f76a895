package compress;

import a5.l_2;

import android.content.Context;

import k5.p_2;

import ue.m_2;

import y4.j_2;

public final class ResultSaver implements j_2 {

    @Override
    public void a(@m_2 Context context, @m_2 String key, @m_2 String data, @m_2 l_2 callback) {
        // Without a callback, p_2.a is never called and nothing is produced.
        if (callback != null) {
            String returnData = p_2.a(context, key, data);
            callback.a(key, returnData);
        }
    }

}
