/*
 * The release tasks and the tasks they join, each with its Gradle task name; NONE stands for no parent.
 */
package net.jalnefen.gradle.release.tasks

enum TaskType {
  NONE(''),
  CHECK_CLEAN_WORKSPACE('checkCleanWorkspace'),
  CHECK_RELEASE('checkRelease'),
  UPDATE_VERSION_TEMPLATES('updateVersionTemplates'),
  PREPARE_RELEASE('prepareRelease'),
  PRE_RELEASE('preRelease'),
  RELEASE('release'),
  PRE_SNAPSHOT('preSnapshot'),
  SNAPSHOT('snapshot'),
  PUBLISH('publish'),
  BINTRAY_UPLOAD('bintrayUpload')

  final String taskName

  TaskType(String taskName) {
    this.taskName = taskName
  }
}
