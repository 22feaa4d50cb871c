/*
 * Writes the project's version into every versioned file, once the release checks have passed.
 */
package net.jalnefen.gradle.release.tasks

import net.jalnefen.gradle.release.annotation.DependsOn
import net.jalnefen.gradle.release.annotation.Task
import net.jalnefen.gradle.release.version.template.VersionTemplateConfigCollection

import org.gradle.api.Project

@Task(value = TaskType.UPDATE_VERSION_TEMPLATES,
        description = 'Write the project version into the versioned files.')
@DependsOn(TaskType.CHECK_RELEASE)
class UpdateVersionTemplatesTask extends AbstractReleaseTask {

  @Override
  protected Object execute(Project project) {
    VersionTemplateConfigCollection.get(project).each { it.update("${project.version}") }
    null
  }
}
