/*
 * Runs ZipFileUtil.unZip on the archive and target directory given as the first two arguments,
 * then prints its result map wrapped in a success response as JSON.
 */
import com.evvirex.common.RespResultWrapper;
import com.evvirex.common.util.JacsonUtil;
import com.evvirex.common.util.ZipFileUtil;

/**
 * Extracts an archive (zip, 7z, ...) with ZipFileUtil.unZip and prints the result as an API answer.
 * Usage, after the build: java -cp "common/target/classes:common/target/lib/*" examples/UnZipExample.java ARCHIVE TARGET_DIR
 */
public class UnZipExample {

    public static void main(String[] args) {
        // With fewer than two arguments, indexing args throws before any extraction starts.
        System.out.println(JacsonUtil.toJsonString(RespResultWrapper.ok(ZipFileUtil.unZip(args[0], args[1]))));
    }
}
