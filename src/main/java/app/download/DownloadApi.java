package app.download;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *      desc   :文件下载接口
 */
public interface DownloadApi {
    /**
     * 下载。注意，这里的@Url，会使得Retrofit忽略baseUrl，直接使用该url
     */
    @Streaming
    @GET
    @Nullable
    retrofit2.Call<okhttp3.ResponseBody> downloadFile(@Url @NotNull java.lang.String url);
}
