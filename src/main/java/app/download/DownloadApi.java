package app.download;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import ue.l_2;
import ue.m_2;

/**
 *      desc   :文件下载接口
 */
public interface DownloadApi {
    /**
     * 下载。注意，这里的@Url，会使得Retrofit忽略baseUrl，直接使用该url
     */
    @Streaming
    @GET
    @m_2
    retrofit2.Call<okhttp3.ResponseBody> downloadFile(@Url @l_2 java.lang.String url);
}
