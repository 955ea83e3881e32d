/*
 * Carries one application package sync request as a serializable data object whose getters,
 * setters and toString come from Lombok, with setters returning this for chaining. Equality is
 * narrowed to the package identity only.
 */
package com.evvirex.common.dto;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Objects;

@Data
@Accessors(chain = true)
public class AppPkgSyncDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long pgmId;

    private String wsId;

    private Integer syncType;

    private String syncRegions;

    private Integer syncCoefficient;

    private String syncServers;

    private String pkgId;

    private String version;

    private String zipFile;

    private String appliPath;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppPkgSyncDto that = (AppPkgSyncDto) o;
        // Only pkgId and version are compared, so two requests for the same package version with
        // different workspace, regions or servers are equal, and a hash set keeps one.
        return Objects.equals(pkgId, that.pkgId) && Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pkgId, version);
    }
}
