package cn.obdevik.verify;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * Scans every package under cn.obdevik, so beans from sibling modules are registered and also
 * registered with discovery.
 */
@SpringBootApplication(scanBasePackages = "cn.obdevik.*")
@EnableDiscoveryClient
public class VerifyApplication {
    public static void main(final String[] args) {
        SpringApplication.run(VerifyApplication.class, args);
    }
}
