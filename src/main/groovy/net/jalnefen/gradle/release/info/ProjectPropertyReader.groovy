/*
 * Reads the project properties, given with -P, that steer the release tasks.
 */
package net.jalnefen.gradle.release.info

import org.gradle.api.Project

class ProjectPropertyReader {

  private final Project project

  ProjectPropertyReader(Project project) {
    this.project = project
  }

  boolean isCleanWorkspaceCheckDisabled() {
    Boolean.parseBoolean(project.findProperty('cleanWorkspaceCheckDisabled') as String)
  }
}
