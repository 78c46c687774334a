package glide.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Description：将File解码为File资源
 */
public class FileModelLoaderFactory implements ResourceDecoder<File, File> {

    /**
     * 是否处理这个文件
     *
     * @param model   传入的文件
     * @param options 选项
     * @return true: 处理, false: 不处理
     */
    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        // Always true, so this decoder accepts every File it is offered, whatever the options.
        return true;
    }

    /**
     * 将文件包装为资源
     *
     * @param model   传入的文件
     * @param width   请求该资源的目标宽度
     * @param height  请求该资源的目标高度
     * @param options 选项
     */
    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {

        // The file is returned wrapped as it is, without being read; width, height and options are
        // not used.
        return new FileDataFetcher(model);
    }
}
