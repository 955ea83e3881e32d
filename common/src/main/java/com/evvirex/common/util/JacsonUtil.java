/*
 * Wraps one shared Jackson ObjectMapper, configured once in a static block, for reading and
 * writing JSON, and returns null instead of throwing. On writing, the mapper leaves out empty
 * values and accepts beans with no properties. On reading, it accepts unquoted field names and
 * ignores unknown properties. main parses a sample message into a tree, then maps its data node to
 * ServerResUsageDto.
 */
package com.evvirex.common.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.evvirex.common.dto.ServerResUsageDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JacsonUtil {

    private static Logger log = LoggerFactory.getLogger(JacsonUtil.class);
    private static ObjectMapper objectMapper = new ObjectMapper();

    static {
        // NON_EMPTY leaves out nulls, empty strings and empty collections or maps.
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        objectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        objectMapper.enable(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * Returns the shared mapper, so any configuration change made through it affects every caller.
     */
    public static ObjectMapper getObjectMappger(){
        return objectMapper;
    }

    /**
     * Any failure, such as malformed JSON or a type mismatch, prints the stack trace and returns
     * null, so callers must check for null.
     */
    public static <T> T parse(String json, TypeReference<T> valueTypeRef) {
        try {
            return objectMapper.readValue(json, valueTypeRef);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJsonString(Object obj) {
        // A null argument gives null, not the JSON text "null".
        if (obj == null) {
            log.error("parameter is null");
            return null;
        }
        try {
            return objectMapper.writeValueAsString(obj);
        } catch (Exception e) {
            log.error("",e);
            return null;
        }
    }

    public static void main(String[] args) {
        String msg ="{\"type\":\"1\", \"data\": {\"serverId\": \"123456\",\"serverName\":\"demo\"}}";

        TypeReference<ObjectNode> objectNodeTypeReference = new TypeReference<ObjectNode>() {};
        ObjectNode jsonNode = parse(msg, objectNodeTypeReference);

        TypeReference<ServerResUsageDto> typeReference = new TypeReference<ServerResUsageDto>() {};
        // The data subtree is written back to text and parsed a second time into the target type.
        ServerResUsageDto dto = JacsonUtil.parse(jsonNode.get("data").toString(),typeReference);
        System.out.println("");
    }
}
