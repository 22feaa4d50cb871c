/*
 * Binds one Gradle Project to a ProjectRepository, so callers can query branch, sync state,
 * status, tag and upstream without passing the project each time.
 */
package net.jalnefen.gradle.release.repository

import org.gradle.api.Project

class ProjectRepositoryWrapper {
    private final Project project
    private final ProjectRepository delegate

    /**
     * Both values are fixed here; every getter forwards this project to the delegate unchanged.
     */
    ProjectRepositoryWrapper(Project project, ProjectRepository delegate) {
        this.project = project
        this.delegate = delegate
    }

    String getCurrentBranch() {
        return delegate.getCurrentBranch(project)
    }

    boolean isSynced() {
        return delegate.isSynced(project)
    }

    String getStatus() {
        return delegate.getStatus(project)
    }

    String getTag() {
        return delegate.getTag(project)
    }

    String getUpstream() {
        return delegate.getUpstream(project)
    }
}
