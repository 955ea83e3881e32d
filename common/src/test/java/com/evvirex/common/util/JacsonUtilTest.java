/*
 * Checks JacsonUtil both ways: response wrappers written as JSON, lenient parsing into
 * ServerResUsageDto, and the fixed column order of ServerResUsageDto.toArray.
 */
package com.evvirex.common.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;

import com.evvirex.common.RespResultWrapper;
import com.evvirex.common.dto.ServerResUsageDto;
import com.fasterxml.jackson.core.type.TypeReference;

import org.junit.jupiter.api.Test;

class JacsonUtilTest {

    @Test
    void respResultsAsJson() {
        assertEquals("{\"code\":1000,\"message\":\"Success\",\"result\":{\"a\":1}}",
                JacsonUtil.toJsonString(RespResultWrapper.ok(Collections.singletonMap("a", 1))));
        // An empty message is replaced by "Server Error", and a null result is left out of the
        // JSON instead of written as null.
        assertEquals("{\"code\":500,\"message\":\"Server Error\"}", JacsonUtil.toJsonString(RespResultWrapper.error("")));
        assertEquals("{\"code\":500,\"message\":\"bad\"}", JacsonUtil.toJsonString(RespResultWrapper.error("bad")));
        // wrap sets only the code, so message and result are both left out.
        assertEquals("{\"code\":404}", JacsonUtil.toJsonString(RespResultWrapper.wrap(404)));
    }

    @Test
    void parseAcceptsUnquotedNamesAndUnknownFieldsAndGivesNullOnBrokenJson() {
        TypeReference<ServerResUsageDto> type = new TypeReference<ServerResUsageDto>() {};

        // The names are unquoted and "other" is not a field of the DTO; parsing must still succeed
        // and ignore it.
        ServerResUsageDto dto = JacsonUtil.parse("{serverId:\"s1\", serverName:\"demo\", other:1, cudaCoreCnt1:2048}", type);

        assertEquals("s1", dto.getServerId());
        assertEquals("demo", dto.getServerName());
        assertEquals(2048, dto.getCudaCoreCnt1());
        // Broken JSON gives null instead of an exception, so callers must check for null.
        assertNull(JacsonUtil.parse("{serverId:", type));
    }

    @Test
    void toArrayGivesTheColumnsInOrder() {
        ServerResUsageDto dto = new ServerResUsageDto().setUsageId(7L).setServerId("s1").setCpuUsage0(30)
                .setGpuType7("g7").setGpuMemory7(8L).setTotalMem(64).setDiskFree3(5).setCreateDate(99L);

        String[] row = dto.toArray();

        // One entry per column, 57 in all, which a change to the DTO's fields must keep.
        assertEquals(57, row.length);
        // Unset String fields stay real nulls, while set numbers come out as decimal text, e.g.
        // usageId 7L gives "7".
        assertArrayEquals(new String[] {"7", "s1", null, null, null, "30"}, Arrays.copyOf(row, 6));
        // An unset numeric column gives "0", not null, like a primitive's default.
        assertEquals("0", row[10]);
        // Column 37 holds the four-letter text "null", unlike the real nulls in columns 2 to 4.
        assertArrayEquals(new String[] {"g7", "null", "0", "8", "64"}, Arrays.copyOfRange(row, 36, 41));
        // The last two columns are diskFree3 and createDate.
        assertArrayEquals(new String[] {"5", "99"}, Arrays.copyOfRange(row, 55, 57));
    }
}
