// Stand-in for the shrunk class r4.d that AuthWorker's default-kind constructor makes.
package r4

class d
