/*
 * The version control queries that release tasks and build scripts make about a project.
 */
package net.jalnefen.gradle.release.repository

import org.gradle.api.Project

interface ProjectRepository {

    String getCurrentBranch(Project project)

    boolean isSynced(Project project)

    String getStatus(Project project)

    String getTag(Project project)

    String getUpstream(Project project)
}
