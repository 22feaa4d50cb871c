/*
 * Base of every release task: its one action hands the project to execute.
 */
package net.jalnefen.gradle.release.tasks

import org.gradle.api.DefaultTask
import org.gradle.api.Project
import org.gradle.api.tasks.TaskAction

abstract class AbstractReleaseTask extends DefaultTask {

  @TaskAction
  void run() {
    execute(project)
  }

  protected abstract def execute(Project project)
}
