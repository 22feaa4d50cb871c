/*
 * Declares the RELEASE task, the parent that the release graph ends in.
 */
package net.jalnefen.gradle.release.tasks

import net.jalnefen.gradle.release.annotation.Task

@Task(value = TaskType.RELEASE, description = 'Release the project.')
class ReleaseTask extends IntermediateReleaseTask {
}
