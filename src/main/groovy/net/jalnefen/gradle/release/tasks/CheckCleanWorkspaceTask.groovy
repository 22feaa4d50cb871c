/*
 * Fails the release when the repository status is non-empty, unless a project property disables
 * the check; the skip rule is set at construction and the status comes from the inherited
 * repository.
 */
package net.jalnefen.gradle.release.tasks

import javax.inject.Inject

import net.jalnefen.gradle.release.annotation.Task
import net.jalnefen.gradle.release.info.ProjectPropertyReader

import org.gradle.api.Project

/**
 * Fails when the status of the project workspace is not empty.
 */
@Task(
    value = TaskType.CHECK_CLEAN_WORKSPACE,
    description = 'Check if the project workspace is clean.'
)
class CheckCleanWorkspaceTask extends AbstractRepositoryTask {

  @Inject
  CheckCleanWorkspaceTask() {
    // skipped when the check is disabled through a project property
    onlyIf = {
      !new ProjectPropertyReader(project).cleanWorkspaceCheckDisabled
    }
  }

  @Override
  protected Object execute(Project project) {
    def gitStatus = getRepository().getStatus(project)
    // Any non-empty status counts as dirty, and its text goes into the error.
    if (!gitStatus.empty) {
      throw new IllegalStateException("Workspace is not clean \n$gitStatus")
    }
    null
  }
}
