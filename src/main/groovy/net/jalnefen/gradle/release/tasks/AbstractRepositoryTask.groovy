/*
 * Gives release tasks a project repository, defaulting to the provider's shared instance but
 * replaceable through the setter.
 */
package net.jalnefen.gradle.release.tasks

import javax.inject.Inject

import net.jalnefen.gradle.release.repository.ProjectRepository
import net.jalnefen.gradle.release.repository.ProjectRepositoryProvider

/**
 * Repository based task.
 */
abstract class AbstractRepositoryTask extends AbstractReleaseTask {

  /**
   * Resolved once, when the task object is created.
   */
  ProjectRepository repository = ProjectRepositoryProvider.instance.projectRepository

  @Inject
  protected AbstractRepositoryTask() {
  }

  def setRepository(ProjectRepository repository) {
    this.repository = repository
  }
}
