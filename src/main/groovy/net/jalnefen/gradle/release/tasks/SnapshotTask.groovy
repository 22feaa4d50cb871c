/*
 * Declares the SNAPSHOT task, the parent that the snapshot graph ends in.
 */
package net.jalnefen.gradle.release.tasks

import net.jalnefen.gradle.release.annotation.Task

@Task(value = TaskType.SNAPSHOT, description = 'Release a snapshot of the project.')
class SnapshotTask extends IntermediateReleaseTask {
}
