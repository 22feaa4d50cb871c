/*
 * Shares one ProjectRepository through a single eagerly built instance; it starts as a Git
 * repository until setProjectRepository swaps it.
 */
package net.jalnefen.gradle.release.repository

final class ProjectRepositoryProvider {
    private static final ProjectRepositoryProvider INSTANCE = new ProjectRepositoryProvider()

    private ProjectRepository repository = new GitProjectRepository()

    /**
     * Private, so INSTANCE stays the only provider.
     */
    private ProjectRepositoryProvider() {}

    static ProjectRepositoryProvider getInstance() {
        return INSTANCE
    }

    // returns the newly set repository
    def setProjectRepository(ProjectRepository repository) {
        // Later getProjectRepository calls return this repository.
        this.repository = repository
    }

    ProjectRepository getProjectRepository() {
        return repository
    }
}
